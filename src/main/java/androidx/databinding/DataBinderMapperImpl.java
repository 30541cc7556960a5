package androidx.databinding;

/** Written by hand, as the data binding compiler would generate it; DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welbera.mobile.cheryfs2.LayoutDataBinderMapper());
    }
}
