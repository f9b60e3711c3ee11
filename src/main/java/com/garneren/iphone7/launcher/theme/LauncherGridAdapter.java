/*
 * Supplies the cells of ApplyTheme's launcher grid: one per launcherNames entry, six in all. Each
 * cell is labelled with the name plus " Launcher" and given an icon chosen by comparing that name.
 * getItem and getItemId both return the position, so clicks are matched to launchers by position
 * alone.
 */
package com.garneren.iphone7.launcher.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class LauncherGridAdapter extends BaseAdapter {
    /**
     * Order sets the grid positions and must match the branches in ApplyThemeItemClickListener.
     */
    private String[] launcherNames = {"Apex", "Nova", "Adw", "Smart", "Aviate", "Next"};

    private int[] launcherIcons = {R.drawable.apply_themes};


    private Context context;

    public LauncherGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return launcherNames.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convView, ViewGroup parent) {
        View view = convView;
        try {
            // A recycled convView is reused and only rebound; a new cell is inflated with
            // attachToRoot false so the GridView adds it itself.
            if (view == null)
                view = ((LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.apply_theme_values,
                        parent, false);
            ((TextView) view.findViewById(R.id.grid_item_label)).setText(launcherNames[pos]+ " Launcher");
            System.out.println("Position: " + pos);
            System.out.println("Launch Pos: " + launcherNames[pos]);
            ImageView cellImage = view.findViewById(R.id.grid_item_image);


            // Chosen by string comparison, so an entry renamed in launcherNames without updating
            // this chain falls to the else branch and gets the next drawable.
            if (launcherNames[pos].equals("Apex")) {
                cellImage.setImageResource(R.drawable.apex);
                System.out.println("Image 1");
            } else if (launcherNames[pos].equals("Nova")) {
                cellImage.setImageResource(R.drawable.nova);
                System.out.println("Image 2");
            } else if (launcherNames[pos].equals("Adw")) {
                cellImage.setImageResource(R.drawable.adw);
                System.out.println("Image 3");
            } else if (launcherNames[pos].equals("Smart")) {
                cellImage.setImageResource(R.drawable.smart);
                System.out.println("Image 1");
            } else if (launcherNames[pos].equals("Aviate")) {
                cellImage.setImageResource(R.drawable.aviate);
                System.out.println("Image 1");
            } else if (launcherNames[pos].equals("Next")) {
                cellImage.setImageResource(R.drawable.next);
                System.out.println("Image 4");
            } else {
                cellImage.setImageResource(R.drawable.next);
                System.out.println("Nothing");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
