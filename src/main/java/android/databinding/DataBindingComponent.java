package android.databinding;

/**
 * The data-binding compiler's generated component interface, written by hand. It declares a getter
 * for each binding-adapter class that needs an instance; every adapter the bindings call is
 * static, so it declares none.
 */
public interface DataBindingComponent {
}
