package androidx.databinding;

/**
 * Written by hand in the form the data-binding compiler generates it: DataBindingUtil loads this
 * class by name and finds the app's bindings through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renritec.imfas_digital.DataBinderMapperImpl());
  }
}
