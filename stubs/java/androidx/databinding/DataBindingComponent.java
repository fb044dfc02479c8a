// Stands in for androidx.databinding.DataBindingComponent of the androidx data binding runtime (not
// served here). The binding compiler fills it with getters for instance binding adapters; the app's
// adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
