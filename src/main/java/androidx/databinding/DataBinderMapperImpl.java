package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler makes it: the runtime asks the doctor
 * app's own mapper, and through it the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.android.yunhu.health.doctor.DataBinderMapperImpl());
    }
}
