package cn.seldenor.common;

import cn.seldenor.lpublic.base.EmptyDataBinderMapper;

/** Data-binding mapper of the common module, which holds no data-bound layout in this program. */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
