/*
 * Orders reflected Field objects by delegating each comparison to
 * ParcelReaderWriter.compareByName, through one shared stateless instance.
 */
package unnamed;

import com.talmelor.parcel.ParcelReaderWriter;

import java.lang.reflect.Field;
import java.util.Comparator;

public final class FieldComparator implements Comparator<Field> {

    private static final FieldComparator instance = new FieldComparator();

    private FieldComparator() {}

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public final int compare(Field left, Field right) {
        return ParcelReaderWriter.compareByName(left, right);
    }

}
