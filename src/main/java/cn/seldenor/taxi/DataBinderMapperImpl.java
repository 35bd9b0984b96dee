package cn.seldenor.taxi;

import cn.seldenor.lpublic.base.EmptyDataBinderMapper;

/** Data-binding mapper of the taxi module, which holds no data-bound layout in this program. */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
