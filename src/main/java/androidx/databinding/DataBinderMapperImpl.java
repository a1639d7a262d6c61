package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil uses; it hands on to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup is passed on to the mapper added here.
    addMapper(new com.caltabex.vpn.DataBinderMapperImpl());
  }
}
