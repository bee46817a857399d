/*
 * Carries the data binding build-info annotation on an empty class.
 */
package com.solnovik.exampletest;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingBuildInfoHolder {
}
