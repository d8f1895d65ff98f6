// Stands in for the DataBinderMapperImpl that the data-binding compiler writes for the com.vellafen ad module (not served):
// none of that module's layouts is in this build, so it maps none.
package com.vellafen.admodule;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
