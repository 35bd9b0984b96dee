package cn.seldenor.mlogin;

import cn.seldenor.lpublic.base.EmptyDataBinderMapper;

/** Data-binding mapper of the sign-in module, which holds no data-bound layout in this program. */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
