package cn.seldenor.lbaidu;

import cn.seldenor.lpublic.base.EmptyDataBinderMapper;

/** Data-binding mapper of the Baidu face and map module, which holds no data-bound layout in this program. */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
