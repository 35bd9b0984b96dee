package cn.seldenor.apublic.cert;

import cn.seldenor.lpublic.base.EmptyDataBinderMapper;

/** Data-binding mapper of the certification pages, which holds no data-bound layout in this program. */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
