/*
 * Copies a Parcelable's public String, int/Integer and long/Long fields into an Android Parcel by
 * reflection, and reads them back the same way. Both directions get their field list from
 * sortedFieldsOf and skip the same entries. They then handle each matching field in name order, so
 * a parcel can be read back only into a class with the same field names and types. Fields of any
 * other type are neither written nor read.
 */
package com.talmelor.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.TreeSet;

public class ParcelReaderWriter {

    public static void writeToParcel(Parcelable instance, Parcel dest)
            throws IllegalAccessException {
        for (Field field : sortedFieldsOf(instance)) {
            // Parcelable's two public int constants come back from getFields, inherited from the
            // interface; without this name check the read side would try to set those final fields
            // and throw IllegalAccessException. Creator-typed fields, such as a static CREATOR,
            // are dropped the same way.
            if (field.getName().equals("CONTENTS_FILE_DESCRIPTOR") || field.getName()
                                                                           .equals(
                                                                                   "PARCELABLE_WRITE_RETURN_VALUE") || field.getType()
                                                                                                                            .equals(
                                                                                                                                    Parcelable.Creator.class)) {
                continue;
            }
            // A field's type matches at most one of these separate checks. A boxed Integer or Long
            // must be non-null when written, because writeInt and writeLong unbox it and null
            // throws NullPointerException; a null String is written and comes back from readString
            // as null.
            if (field.getType().equals(String.class)) {
                dest.writeString((String) field.get(instance));
            }
            if (field.getType().equals(int.class) || field.getType().equals(Integer.class)) {
                dest.writeInt((Integer) field.get(instance));
            }
            if (field.getType().equals(long.class) || field.getType().equals(Long.class)) {
                dest.writeLong((Long) field.get(instance));
            }
        }
    }

    public static void readFromParcel(Parcelable instance, Parcel in) throws IllegalAccessException {
        for (Field field : sortedFieldsOf(instance)) {
            if (field.getName().equals("CONTENTS_FILE_DESCRIPTOR") || field.getName()
                                                                           .equals(
                                                                                   "PARCELABLE_WRITE_RETURN_VALUE") || field.getType()
                                                                                                                            .equals(
                                                                                                                                    Parcelable.Creator.class)) {
                continue;
            }
            if (field.getType().equals(String.class)) {
                field.set(instance, in.readString());
            }
            if (field.getType().equals(int.class) || field.getType().equals(Integer.class)) {
                // readInt's value is boxed for Field.set, which stores it into either an int or an
                // Integer field.
                field.set(instance, in.readInt());
            }
            if (field.getType().equals(long.class) || field.getType().equals(Long.class)) {
                field.set(instance, in.readLong());
            }
        }
    }

    // Fields sorted by name, so writing and reading walk them in the same order
    private static TreeSet<Field> sortedFieldsOf(Object instance) {
        // getFields returns only public fields, including inherited ones, so private fields never
        // reach the parcel.
        Field[] types = instance.getClass().getFields();
        // The comparator looks only at names, so two public fields with the same name compare
        // equal and the set keeps just one.
        TreeSet<Field> sortedFields = new TreeSet<>(ParcelReaderWriter::compareByName);
        sortedFields.addAll(Arrays.asList(types));
        return sortedFields;
    }

    /**
     * String.compareTo orders by character code, so upper case sorts before lower case: a field
     * named Zeta comes before alpha.
     */
    public static int compareByName(Field o1, Field o2) {
        return o1.getName().compareTo(o2.getName());
    }
}
