// Stands in for the DataBinderMapperImpl that the data-binding compiler writes for the com.dn.vi cm module (not served):
// none of that module's layouts is in this build, so it maps none.
package com.dn.vi.app.cm;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
