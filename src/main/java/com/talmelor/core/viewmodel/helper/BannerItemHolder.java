/*
 * Plain data holder for one banner: an image given either as a drawable resource id or as a URL, a
 * caption, a promo code and a list of doctor specialities. One constructor maps a featured promo
 * code, and the other two take the values directly.
 */
package com.talmelor.core.viewmodel.helper;

import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.LWFeaturedPromoCode;
import com.talmelor.model.Speciality;

import java.util.ArrayList;
import java.util.List;

public class BannerItemHolder {
    int imageRes;
    String imageUrl;
    String text;
    String promoCode;
    List<DoctorSpeciality> doctorSpecialities;

    public BannerItemHolder(LWFeaturedPromoCode code,int index) {
        this.text = code.getName();
        this.promoCode = code.getCode();
        this.imageRes = 2130837592;// banner drawable resource
        this.doctorSpecialities = new ArrayList<>();
        // Each Speciality of the promo code is unwrapped to its DoctorSpeciality and added to a
        // new list.
        for (Speciality i:code.getSpeciality()) {
            this.doctorSpecialities.add(i.getSpeciality());
        }
    }

    /**
     * imageRes stays 0 here, while the int constructor leaves imageUrl null, which tells the two
     * image sources apart. The given specialities list is stored as is, not copied.
     */
    public BannerItemHolder(String imageUrl, String promoCode, String text,List<DoctorSpeciality> specialities) {
        this.imageUrl = imageUrl;
        this.text = text;
        this.promoCode = promoCode;
        this.doctorSpecialities = specialities;
    }

    public BannerItemHolder(int imageUrl, String promoCode, String text,List<DoctorSpeciality> specialities) {
        this.imageRes = imageUrl;
        this.text = text;
        this.promoCode = promoCode;
        this.doctorSpecialities = specialities;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public List<DoctorSpeciality> getDoctorSpecialities() {
        return doctorSpecialities;
    }
}
