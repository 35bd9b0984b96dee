package androidx.databinding;

/** The binding component the data-binding compiler would generate; this program's layouts need no binding adapters in it. */
public interface DataBindingComponent {
}
