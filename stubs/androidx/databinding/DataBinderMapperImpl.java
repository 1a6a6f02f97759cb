package androidx.databinding;

/**
 * Stands in for the mapper the data-binding compiler generates per app: DataBindingUtil creates
 * it by this name, and it hands out the app's com.talderio.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talderio.DataBinderMapperImpl());
  }
}
