/*
 * Registers the app's generated mapper; the merged mapper asks each added mapper in turn for a
 * layout's binding.
 */
package androidx.databinding;

/**
 * The app's entry to the binding mappers, as the build generates it: this app's mapper, which
 * brings in its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvanor.doafullsweep.DataBinderMapperImpl());
    }
}
