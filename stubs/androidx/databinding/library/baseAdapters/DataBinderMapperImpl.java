// Stands in for the DataBinderMapperImpl that the data-binding compiler writes for the data-binding adapters library (not served):
// none of that module's layouts is in this build, so it maps none.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
