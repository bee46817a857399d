/*
 * Stand-in for the class that the Android Gradle plugin's data binding compiler writes into the app (package
 * androidx.databinding, beside androidx.databinding:databinding-runtime 9.0.0, whose DataBindingUtil creates it by
 * this name): not generated here, written by hand.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks for every layout. It names the app module's mapper,
 * com.solnovik.exampletest.DataBinderMapperImpl, by its package: the merged mapper loads that class by name the first
 * time a layout is not found, and with it the mappers that it depends on (the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.solnovik.exampletest");
  }
}
