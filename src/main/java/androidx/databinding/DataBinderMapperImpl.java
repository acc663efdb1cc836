package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It adds the app's own mapper, whose
 * collectDependencies brings in the library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrotec.qualitycontrol.DataBinderMapperImpl());
  }
}
