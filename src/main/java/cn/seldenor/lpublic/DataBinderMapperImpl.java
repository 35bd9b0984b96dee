package cn.seldenor.lpublic;

import cn.seldenor.lpublic.base.EmptyDataBinderMapper;

/** Data-binding mapper of the public library, which holds no data-bound layout in this program. */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
