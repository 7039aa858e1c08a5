/*
 * Holder subclass whose only constructor passes a null item view upward.
 */
package com.weather.weather.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

class LanguageAdapter$VLanguage extends RecyclerView.ViewHolder {

  protected LanguageAdapter$VLanguage() {
    super(null);
  }
}
