package com.talmelor.core.viewmodel;

/**
 * Row models of the speciality list. The rows are filled by SpecialityAdapter itself, so the
 * model carries nothing yet.
 */
public class SpecialityViewModelFactory {

    public static class SpecialityItemViewModel {
    }
}
