/*
 * Static helpers that pick display drawables for patients, doctor specialities, contact media and
 * posts, and build image file paths on storage. Every avatar method follows the same rule. If
 * there is no profile or date of birth, it returns a default adult icon. Otherwise the age in
 * whole years, measured against today's date, selects one of four bands, and the gender string
 * selects the male or female variant. The avatar methods differ only in the resource set they map
 * into. Post icons reuse the avatar and speciality lookups. writeScaledDownImage rewrites an
 * existing photo file in place.
 */
package com.talmelor.base.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.talmelor.base.R;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.Gender;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.Post;
import com.talmelor.model.PostLabel;
import com.talmelor.model.PostType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class UtilityImage {

    /**
     * Tag for the debug log lines written by writeScaledDownImage.
     */
    private static String logTag = "UtilityImage";

    /**
     * The name comes from the current local time to the second: talmeLor_ followed by
     * yyyyMMdd_HHmmss and .jpg. Only a File object is returned and nothing is created on disk, so
     * two calls within the same second return the same path.
     */
    public static File createImageFile(File directory) throws IOException {
        // Create an image file name
        String imageFileName;

        DateTimeFormatter formatter = DateTimeFormatter
                .ofPattern("yyyyMMdd_HHmmss");

        LocalDateTime now = LocalDateTime.now();

        imageFileName = "talmeLor_"
                + formatter.format(now)+".jpg";
        // The directory is neither checked nor created here, so the caller must make sure it
        // exists before writing to the returned file.
        return new File(directory, imageFileName);
    }

    /**
     * Gives the same timestamped name as the File overload, but places it in a folder under the
     * external storage root, which is created when it is missing.
     */
    public static File createImageFile(Context applicationContext, String folder) throws IOException {
        // Create an image file name
        String imageFileName;

        DateTimeFormatter formatter = DateTimeFormatter
                .ofPattern("yyyyMMdd_HHmmss");

        LocalDateTime now = LocalDateTime.now();

        imageFileName = "talmeLor_"
                + formatter.format(now)+".jpg";

        // The folder is joined as a child path of the external storage root, so a nested folder
        // such as a/b also works, because mkdirs creates every missing parent.
        File file = new File(Environment.getExternalStorageDirectory(), File.separator + folder + "/");

        // mkdirs runs only when the folder is absent, and an existing folder is left as it is.
        if (!file.exists()) {
            file.mkdirs();
        }

        // Only the path is returned, and no image file is created on disk.
        return new File(file, imageFileName);


    }


    /**
     * Builds the path for a download using the caller's exact file name inside a folder of the
     * external storage root, creating the folder first when it is missing. The file itself is not
     * created, and an existing file at that path is not touched.
     */
    public static File createDownloadFile(String folder, String fileName) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), File.separator + folder + "/");

        if (!file.exists()) {
            file.mkdirs();
        }

        return new File(file, fileName);
    }

    /**
     * Picks the plain avatar drawable. A missing profile or date of birth gives the default adult
     * icon. Otherwise the age picks a band and the gender picks the variant.
     */
    public static Drawable getPatientAvatar(Context context, PatientProfile patientProfile) {
        Drawable drawable;
        if (patientProfile == null || patientProfile.getDob() == null) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult);
        } else {
            LocalDate localDate = LocalDate.now();
            // Age is measured against today's date on every call, so the result for the same
            // profile can change as time passes.
            int age = UtilityCalculation.getAgeDifferenceInYears(patientProfile.getDob(),localDate);


            // Bands are tested from the oldest down, which makes them 60 and over, 40 to 59, 25 to
            // 39, and under 25. For example, age 40 fails the first test and matches the second,
            // giving the adult icon.
            if (age >= 60) {
                // Gender is compared as a string to the MALE constant's name. Any other value,
                // including a different case or spelling, takes the female variant.
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_senior);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_senior_f);
                }
            } else if (age >= 40) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_f);
                }
            } else if (age >= 25) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_young_adult);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_young_adult_f);
                }
            } else if (age < 25) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_small_boy);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_small_girl);
                }
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult);
            }
        }

        return drawable;
    }


    /**
     * Resource-id counterpart of getPatientAvatar with the same bands, gender rule and defaults,
     * returning an id instead of a loaded Drawable.
     */
    public static int getPatientAvatarResource(PatientProfile patientProfile) {
        // The initial value doubles as the default returned when the profile or date of birth is
        // missing.
        int drawable = R.drawable.ic_adult;

        if (patientProfile == null || patientProfile.getDob() == null) {
            drawable = R.drawable.ic_adult;
        } else {
            LocalDate localDate = LocalDate.now();
            int age = UtilityCalculation.getAgeDifferenceInYears(patientProfile.getDob(), localDate);

            if (age >= 60) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = R.drawable.ic_senior;
                } else {
                    drawable = R.drawable.ic_senior_f;
                }
            } else if (age >= 40) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = R.drawable.ic_adult;
                } else {
                    drawable = R.drawable.ic_adult_f;
                }
            } else if (age >= 25) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = R.drawable.ic_young_adult;
                } else {
                    drawable = R.drawable.ic_young_adult_f;
                }
            } else if (age < 25) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = R.drawable.ic_small_boy;
                } else {
                    drawable = R.drawable.ic_small_girl;
                }
            } else {
                drawable = R.drawable.ic_adult;
            }
        }
        return drawable;
    }

    /**
     * Delegates to getSpecialityDrawableResource so that the speciality mapping lives in one
     * place.
     */
    public static Drawable getSpecialityDrawable(Context context, DoctorSpeciality specialty) {
        return ContextCompat.getDrawable(context, getSpecialityDrawableResource(specialty));
    }

    /**
     * Maps a doctor speciality to its 48dp icon id. Null, and any constant without its own case,
     * falls back to the general icon.
     */
    public static int getSpecialityDrawableResource(DoctorSpeciality specialty) {

        int drawable;

        if (specialty != null) {
            switch (specialty) {
                case DIABETOLOGY:
                    drawable = R.drawable.ic_diabetology_48dp;
                    break;
                case ENT:
                    drawable = R.drawable.ic_ent_48dp;
                    break;
                case CARDIOLOGY:
                    drawable = R.drawable.ic_cardio_48dp;
                    break;
                case DENTAL:
                    drawable = R.drawable.ic_dental_48dp;
                    break;
                case GYNAECOLOGY:
                    drawable = R.drawable.ic_gynaec_48dp;
                    break;
                case PSYCHIATRY:
                    drawable = R.drawable.ic_psych_48dp;
                    break;
                case SEX_COUNSELLING:
                    drawable = R.drawable.ic_sex_counselling_48dp;
                    break;
                case GENERAL:
                    drawable = R.drawable.ic_general_48dp;
                    break;
                case ENDOCRINOLOGY:
                    drawable = R.drawable.ic_endocrin_48dp;
                    break;
                case NUTRITION:
                    drawable = R.drawable.ic_nutrition_48dp;
                    break;
                // Psychiatry and psychology share the same icon.
                case PSYCHOLOGY:
                    drawable = R.drawable.ic_psych_48dp;
                    break;
                case PAEDIATRICS:
                    drawable = R.drawable.ic_paediatrics_48dp;
                    break;
                case COUNSELLING:
                    drawable = R.drawable.ic_counselling_48dp;
                    break;
                case ORTHOPAEDICS:
                    drawable = R.drawable.ic_ortho_48dp;
                    break;
                default:
                    drawable = R.drawable.ic_general_48dp;
            }
        } else {
            drawable = R.drawable.ic_general_48dp;
        }

        return drawable;
    }

    /**
     * Returns the 18dp icon for a contact medium. SMS and CHAT share the message icon, while WEB
     * and any other value share the laptop icon. Because the checks use ==, a null medium reaches
     * the final branch without an exception.
     */
    public static Drawable getMediumDrawable(Context context, MediumType mediumType) {
        if (mediumType == MediumType.PHONE) {
            return ContextCompat.getDrawable(context, R.drawable.ic_phone_android_black_18dp);
        } else if (mediumType == MediumType.VIDEO) {
            return ContextCompat.getDrawable(context, R.drawable.ic_videocam_black_18dp);
        } else if (mediumType == MediumType.EMAIL) {
            return ContextCompat.getDrawable(context, R.drawable.ic_email_black_18dp);
        } else if (mediumType == MediumType.SMS) {
            return ContextCompat.getDrawable(context, R.drawable.ic_sms_black_18dp);
        } else if (mediumType == MediumType.CHAT) {
            return ContextCompat.getDrawable(context, R.drawable.ic_sms_black_18dp);
        } else if (mediumType == MediumType.WEB) {
            return ContextCompat.getDrawable(context, R.drawable.ic_laptop_windows_black_18dp);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_laptop_windows_black_18dp);
        }

    }

    /**
     * Chooses a post's icon by its type. The post and its type must be non-null. The patient is
     * read only for case feedback posts and for user posts without a doctor-side label, and a
     * diagnosis post needs its medical case.
     */
    public static Drawable getPostDrawable(Context context, Post post, Patient patient) {

        PostType postType = post.getPostType();

        if (postType.equals(PostType.PRESCRIPTION_TEST_POST)) {
            return ContextCompat.getDrawable(context, R.drawable.ic_test_48dp);
        } else if (postType.equals(PostType.CASE_FEEDBACK_POST)) {
            // Case feedback posts show the patient's own avatar, so the patient and profile lookup
            // go through getPatientAvatar's age and gender rule.
            return getPatientAvatar(context, patient.getPatientProfile());
        } else if (postType.equals(PostType.PATIENT_CLARIFICATION_POST)) {
            return ContextCompat.getDrawable(context, R.drawable.ic_doctor_c_48dp);
        } else if (postType.equals(PostType.USER_POST)) {
            // User posts that carry one of these three labels get the doctor icon. Every other
            // label shows the patient's avatar.
            if (post.getLabel().equals(PostLabel.DOCTOR_ADVICE) ||
                    post.getLabel().equals(PostLabel.FOLLOW_UP_CALL_INTERACTION) ||
                    post.getLabel().equals(PostLabel.CALL_INTERACTION_NOTES)) {
                return ContextCompat.getDrawable(context, R.drawable.ic_doctor_48dp);
            } else {
                return getPatientAvatar(context, patient.getPatientProfile());
            }
        } else if (postType.equals(PostType.DIAGNOSIS_POST)) {
            // The speciality may be null, in which case getSpecialityDrawable returns the general
            // icon.
            return getSpecialityDrawable(context, post.getMedicalCase().getSpeciality());

        } else if (postType.equals(PostType.PRESCRIPTION_MEDICATION_POST)) {
            return ContextCompat.getDrawable(context, R.drawable.ic_prescription_48dp);
        } else if (postType.equals(PostType.PROGNOSIS_POST)) {
            return ContextCompat.getDrawable(context, R.drawable.ic_prognosis_48dp);
        } else {
            // Post types without a branch of their own fall back to the plain avatar background.
            return ContextCompat.getDrawable(context, R.drawable.avatar_bg);
        }
    }

    /**
     * Returns the same splash image whatever position is passed.
     */
    public static Drawable getSplashScreenDrawable(Context context, int position) {

        return ContextCompat.getDrawable(context, R.drawable.splash_image);
    }

    /**
     * Uses the same age bands and gender rule as getPatientAvatar, mapped to the variants with a
     * tick. A missing profile or date of birth gives the adult tick icon.
     */
    public static Drawable getAvatarWithTickDrawable(Context context, PatientProfile patientProfile) {
        Drawable drawable;
        if (patientProfile == null || patientProfile.getDob() == null) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_tick);
        } else {
            LocalDate localDate = LocalDate.now();
            int age = UtilityCalculation.getAgeDifferenceInYears(patientProfile.getDob(), localDate);

            if (age >= 60) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_senior_tick);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_senior_f_tick);
                }
            } else if (age >= 40) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_tick);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_f_tick);
                }
            } else if (age >= 25) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_young_adult_tick);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_young_adult_f_tick);
                }
            } else if (age < 25) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_small_boy_tick);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_small_girl_tick);
                }
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_tick);
            }
        }
        return drawable;
    }

    /**
     * Uses the same age bands and gender rule as getPatientAvatar, mapped to the grayscale
     * variants. A missing profile or date of birth gives the adult grayscale icon.
     */
    public static Drawable getAvatarGrayscale(Context context, PatientProfile patientProfile) {
        Drawable drawable;
        if (patientProfile == null || patientProfile.getDob() == null) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_grayscale);
        } else {
            LocalDate localDate = LocalDate.now();
            int age = UtilityCalculation.getAgeDifferenceInYears(patientProfile.getDob(), localDate);

            if (age >= 60) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_senior_grayscale);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_senior_f_grayscale);
                }
            } else if (age >= 40) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_grayscale);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_f_grayscale);
                }
            } else if (age >= 25) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_young_adult_grayscale);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_young_adult_f_grayscale);
                }
            } else if (age < 25) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_small_boy_grayscale);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_small_girl_grayscale);
                }
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_grayscale);
            }
        }
        return drawable;
    }

    /**
     * Uses the same age bands and gender rule as getPatientAvatar, mapped to the svg variants. A
     * missing profile or date of birth gives the adult svg icon.
     */
    public static Drawable getPatientAvatarSvg(Context context, PatientProfile patientProfile) {
        Drawable drawable;
        if (patientProfile == null || patientProfile.getDob() == null) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_svg);
        } else {
            LocalDate localDate = LocalDate.now();
            int age = UtilityCalculation.getAgeDifferenceInYears(patientProfile.getDob(), localDate);


            if (age >= 60) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_senior_svg);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_senior_f_svg);
                }
            } else if (age >= 40) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_svg);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_f_svg);
                }
            } else if (age >= 25) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_young_adult_svg);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_young_adult_f_svg);
                }
            } else if (age < 25) {
                if (patientProfile.getGender().equals(Gender.MALE.name())) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_small_boy_svg);
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_small_girl_svg);
                }
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_adult_svg);
            }
        }

        return drawable;
    }


    /**
     * Shrinks an image file larger than 1 MB by decoding it at half width and half height, then
     * re-encoding it as a quality 90 JPEG over the same file. Files of 1 MB or less are only
     * logged.
     */
    public static void writeScaledDownImage(File f, Context context) {
        Bitmap bm=null;
        // Size in megabytes is the byte count divided by 1048576. For example, a 3145728-byte file
        // gives 3.0 and is scaled, while a file of exactly 1048576 bytes gives 1.0 and is left
        // alone.
        float length = (float)f.length()/(float)(1024*1024);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // False makes decodeFile return the full pixel bitmap rather than only the image bounds.
        options.inJustDecodeBounds = false;

        if(length>1)
        {
            Log.d(logTag, "needs scaling down because the size is "+length+" MB");
            // A sample size of 2 keeps every second pixel in each direction, so a 4000 by 3000
            // photo decodes to 2000 by 1500, which is a quarter of the pixels.
            options.inSampleSize = 2;
            bm= BitmapFactory.decodeFile(f.getPath(), options);
            ByteArrayOutputStream stream=new ByteArrayOutputStream();
            // The whole JPEG is encoded into memory first, so the file is opened for writing only
            // once the new bytes are ready. The output is JPEG whatever the input format was.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            FileOutputStream fos = null;
            try {
                // Opening the stream replaces the file's previous contents. IO errors here and on
                // close are printed and not passed to the caller.
                fos = new FileOutputStream(f);
                fos.write(stream.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // fos stays null if opening failed, so close is attempted only on a stream that
                // was opened.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The new size is measured again from the rewritten file.
            Log.d(logTag, "new size of file = "+(float)f.length()/(float)(1024*1024)+"MB");
        }
        else
        {
            Log.d(logTag, "no need of scaling down because the size is "+length+" MB");
        }
    }
}
