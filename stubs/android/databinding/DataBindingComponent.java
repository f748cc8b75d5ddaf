// Stand-in for the data-binding library (com.android.databinding:library is not served here).
package android.databinding;

public interface DataBindingComponent {
}
