package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (generated for the app module in a Gradle build). The app's own mapper
 * comes first (its collectDependencies() names every other part's mapper); each part's mapper is also named, so a
 * part whose mapper is built is served even while another's is not.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.velledor.velledor");
        addMapper("com.zenvavia.common");
        addMapper("com.velledor.biz_common");
        addMapper("com.velledor.ecommerce");
        addMapper("com.module.commonlogin");
        addMapper("com.module.membership");
        addMapper("com.example.me");
    }
}
