package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil loads by this name: the app module's mapper,
 * which in turn collects the mappers of every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valrotec.android.DataBinderMapperImpl());
    }
}
