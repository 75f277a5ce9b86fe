// Stand-in for ConvenientBanner's OnItemClickListener (not served by any registry), under the
// name the project gives it: a tap on the banner page of this data index.
package app.ui.banner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
