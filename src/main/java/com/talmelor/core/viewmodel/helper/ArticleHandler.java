/*
 * Two-method callback for opening a given Content item and requesting more items.
 */
package com.talmelor.core.viewmodel.helper;

import com.talmelor.model.Content;

public interface ArticleHandler {
    void openArticle(Content article);
    void viewMore();
}
