package androidx.databinding;

// What the data binding compiler generates in the app; androidx.databinding.DataBindingUtil instantiates it.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixsalia.imv.DataBinderMapperImpl());
    }
}
