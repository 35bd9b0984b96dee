package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's mapper together with every mapper it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vellarex.baoji.intelligence.driver.DataBinderMapperImpl());
    }
}
