package cn.seldenor.taxi.cert;

import cn.seldenor.lpublic.base.EmptyDataBinderMapper;

/** Data-binding mapper of the taxi certification module, which holds no data-bound layout in this program. */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
