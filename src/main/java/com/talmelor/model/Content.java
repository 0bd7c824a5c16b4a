/*
 * Holds one piece of published content with a category, text fields, a link, a thumbnail and an
 * image, plus a pushed time, a notification count and a creation date. Times use the ThreeTen
 * backport LocalDateTime. The class is a plain holder: every field is set and read through its own
 * accessor, with nothing derived.
 */
package com.talmelor.model;

import org.threeten.bp.LocalDateTime;

public class Content extends AbstractAuditableAutoIncrementingEntity1 {

    private static final long serialVersionUID = 1L;

    /**
     * category is limited to these three values, or null if never set.
     */
    public enum Category {
        HEALTH_ARTICLE,
        HEALTH_TIP,
        GREETINGS
    }

    private Category category;
    private String description;
    private String title;
    private String teaser;
    private String url;
    private BinaryData thumbnail;
    private BinaryData image;
    private LocalDateTime pushedTime;
    /**
     * This is an Integer rather than an int, so "not set" (null) stays distinct from a count of 0.
     */
    private Integer notificationCount;
    private LocalDateTime createdOnDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public BinaryData getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(BinaryData thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public LocalDateTime getPushedTime() {
        return pushedTime;
    }

    public void setPushedTime(LocalDateTime pushedTime) {
        this.pushedTime = pushedTime;
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(Integer notificationCount) {
        this.notificationCount = notificationCount;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public LocalDateTime getCreatedOnDate() {
        return createdOnDate;
    }

    public void setCreatedOnDate(LocalDateTime createdOnDate) {
        this.createdOnDate = createdOnDate;
    }

    public BinaryData getImage() {
        return image;
    }

    public void setImage(BinaryData image) {
        this.image = image;
    }

    /**
     * Lists only id, category and the four text fields. Thumbnail, image, pushedTime,
     * notificationCount and createdOnDate are left out, which keeps binary image data out of the
     * string.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Content{");
        builder.append("id=").append(id);
        builder.append(" category=").append(category);
        builder.append(", description='").append(description).append('\'');
        builder.append(", title='").append(title).append('\'');
        builder.append(", teaser='").append(teaser).append('\'');
        builder.append(", url='").append(url).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
