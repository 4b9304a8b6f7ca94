// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
// The component the generated bindings receive; this app's bindings call no component methods, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
