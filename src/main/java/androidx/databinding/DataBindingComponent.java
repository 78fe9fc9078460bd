package androidx.databinding;

// What the data binding compiler generates in the app: one getter per instance BindingAdapter class (none here).
public interface DataBindingComponent {
}
