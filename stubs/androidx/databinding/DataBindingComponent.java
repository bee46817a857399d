/*
 * Stand-in for the class that the Android Gradle plugin's data binding compiler writes into the app (package
 * androidx.databinding, beside androidx.databinding:databinding-runtime 9.0.0, which names it): not generated here,
 * written by hand. The app declares no instance binding adapters, so the component has no getters.
 */
package androidx.databinding;

/**
 * The component handed to bindings at inflate or bind time; it would hand out the objects that hold instance
 * binding adapters, of which this app has none.
 */
public interface DataBindingComponent {
}
