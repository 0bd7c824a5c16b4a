/*
 * Fills the injectable members of a PatientAppIdentity; its one injected member, the object mapper
 * inherited from the parent class, is set through the parent's injector using the stored provider.
 */
package com.talmelor.application;

import com.talmelor.base.application.AppIdentity_MembersInjector;
import com.talmelor.mapper.CustomObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientAppIdentity_MembersInjector implements MembersInjector<PatientAppIdentity> {

    private final Provider<CustomObjectMapper> objectMapperProvider;

    public PatientAppIdentity_MembersInjector(
            final Provider<CustomObjectMapper> objectMapperProvider) {
        assert objectMapperProvider != null;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static MembersInjector<PatientAppIdentity> create(
            final Provider<CustomObjectMapper> objectMapperProvider) {
        return new PatientAppIdentity_MembersInjector(objectMapperProvider);
    }

    @Override
    public final void injectMembers(
            final PatientAppIdentity instance) {
        // Fails with a clear NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the inherited object mapper is set; the class declares no injected fields of its
        // own.
        AppIdentity_MembersInjector.injectObjectMapper(instance, this.objectMapperProvider);
    }
}
