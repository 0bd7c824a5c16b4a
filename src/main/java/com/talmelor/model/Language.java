package com.talmelor.model;

/**
 * A language a doctor speaks. Equal by name, so a selection made on one list of supported
 * languages still matches the entries of a list fetched again later.
 */
public class Language {

    private String language;

    public Language() {
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Language other = (Language) o;
        return language == null ? other.language == null : language.equals(other.language);
    }

    @Override
    public int hashCode() {
        return language == null ? 0 : language.hashCode();
    }

    /**
     * The name itself, as analytics logs each filter value through toString.
     */
    @Override
    public String toString() {
        return language;
    }
}
