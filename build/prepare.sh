#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied, and has
# Debian's aapt make R and the resource package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="cn.seldenor.lpublic:cn.seldenor.mspecially:cn.seldenor.order:com.bellano.module_person"

mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/aapt $T/android

unpack() { # aar folder, classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class'
    done
    # aapt v1 reads neither <id name=".."/> nor the newer framework attribute android:lStar.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} + 2>/dev/null || true
  done
}
unpack $T/aars/main $T/classes
unpack $T/aars/test $T/test-classes

res_args="-S src/main/res"
extra=$APP_PACKAGES
for dir in $T/aar/*/; do
  case "$dir" in *androidx.test*) continue;; esac
  [ -d "$dir/res" ] && res_args="$res_args -S ${dir}res"
  if [ -s "$dir/R.txt" ]; then
    extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  $res_args $assets --extra-packages "$extra" -J $T/generated-sources/aapt -F $T/android/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=com.vellarex.baoji.intelligence.driver
PROPS
