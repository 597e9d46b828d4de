package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name; a Gradle build generates it. It holds the app's
 * own mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this registration DataBindingUtil finds no binding for any of the app's layouts.
        addMapper(new com.garmelio.app.DataBinderMapperImpl());
    }
}
