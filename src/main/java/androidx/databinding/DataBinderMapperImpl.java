package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name. It merges the app's mapper, which in turn names
 * the adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meldalin.android.DataBinderMapperImpl());
  }
}
