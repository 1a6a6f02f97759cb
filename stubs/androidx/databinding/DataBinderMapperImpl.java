package androidx.databinding;

/**
 * Stands in for the mapper the data-binding compiler generates per app: DataBindingUtil creates
 * it by this name, and it hands out the app's com.talderio.DataBinderMapperImpl (loaded by name
 * on the first lookup, the way the generated mapper loads a feature module's mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.talderio");
  }
}
