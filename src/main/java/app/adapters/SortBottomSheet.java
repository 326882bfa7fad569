/*
 * Builds, but does not show, a bottom-sheet dialog describing the current news sort for one sort
 * type. The stored preference picks either the top or the latest texts for the title, button title
 * and button info.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenrovik.android.addiszena.R;

import app.feed.AppComponent;

public final class SortBottomSheet {
    public View sheetView;
    public BottomSheetDialog sheet;
    public View sortButton;
    /**
     * Key passed to prefs.getNewsSort; it selects which stored sort setting the texts follow.
     */
    public String sortType;
    public Context context;

    public SortBottomSheet(Context context, String sortType) {
        this.sortType = sortType;
        this.context = context;
        sheet = new BottomSheetDialog(context);

        //get the layout
        sheetView = LayoutInflater.from(context).inflate(R.layout.sort_bottom_sheet, null);

        //init view items
        sortButton = sheetView.findViewById(R.id.sort_btn);
        TextView title = sheetView.findViewById(R.id.sort_title);
        TextView btnTitle = sheetView.findViewById(R.id.sort_btn_title);
        TextView btnInfo = sheetView.findViewById(R.id.sort_btn_info);

        //set titles
        boolean sortByTop = AppComponent.instance.prefs.getNewsSort(this.sortType) == 0;

        title.setText(context.getString(sortByTop ? R.string.sortTitle_top : R.string.sortTitle_latest));
        btnTitle.setText(context.getString(sortByTop ? R.string.sortBtnTitle_top : R.string.sortBtnTitle_latest));
        btnInfo.setText(context.getString(sortByTop ? R.string.sortBtnInfo_top : R.string.sortBtnInfo_latest));

        sheet.setContentView(sheetView);
    }
}
