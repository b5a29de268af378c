package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (generated for the app module in a Gradle build); the app's own
 * mapper names every other part's mapper in its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velledor.velledor.DataBinderMapperImpl());
    }
}
