package androidx.databinding;

/**
 * The component type the data binding runtime names; a Gradle build generates it. No binding
 * adapters need one here, so it is empty.
 */
public interface DataBindingComponent {
}
