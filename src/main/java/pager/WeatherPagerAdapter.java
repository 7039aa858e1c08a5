/*
 * Fragment pager adapter over a mutable list of location pages: getItemPosition reports each shown
 * fragment's current index or POSITION_NONE, so after setPages or addPage the pager keeps the
 * pages still in the list and destroys the rest.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weather.weather.ui.detail.DetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the main screen, one DetailFragment per saved location, over the list it is given (the
 * list starts empty and is filled through setPages). A page object that is no longer in the list
 * is destroyed on notifyDataSetChanged; a page kept at the same position stays as it is.
 */
public class WeatherPagerAdapter extends FragmentStatePagerAdapter {

    private final List<DetailFragment> pages;

    @SuppressWarnings("deprecation")
    public WeatherPagerAdapter(FragmentManager fragmentManager, List<DetailFragment> pages) {
        // Only the visible page is resumed; the others are held at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The given list itself is kept, not copied, so a caller holding it sees the changes made
        // by setPages and addPage; null starts an empty list.
        this.pages = pages != null ? pages : new ArrayList<>();
    }

    @NonNull
    @Override
    public DetailFragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * The page's index while it is still in the list, else POSITION_NONE so the pager drops it.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = pages.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    /**
     * Replaces every page and tells the pager. Keep a page at its old position (the same object)
     * to keep it; this adapter's saved states are kept by position.
     */
    public void setPages(List<DetailFragment> newPages) {
        // Copies first, so passing this adapter's own list does not empty the input through clear
        // before it is read.
        List<DetailFragment> copy = new ArrayList<>();
        if (newPages != null) {
            copy.addAll(newPages);
        }
        pages.clear();
        pages.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Adds one page at the end and tells the pager.
     */
    public void addPage(DetailFragment page) {
        pages.add(page);
        notifyDataSetChanged();
    }
}
