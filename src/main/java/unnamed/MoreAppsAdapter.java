/*
 * Binds the app list to a RecyclerView: onCreateViewHolder inflates item_more_app, the ViewHolder
 * finds the icon and name views once per cell, and onBindViewHolder fills them for a position and
 * sets the tap listener. The constructor stores the three lists as given, without copying them.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import elrirex.interestcalculator.R;

/**
 * One cell per app: its icon, loaded from its URL, and its name. A tap opens the app's link. The
 * three lists are read by the same index.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {

	private final Context context;
	/**
	 * The item count comes from names alone, so links and iconUrls need at least as many entries,
	 * or a bind or tap for a later position throws IndexOutOfBoundsException.
	 */
	private final ArrayList<String> links, iconUrls, names;

	public MoreAppsAdapter(Context context, ArrayList<String> links, ArrayList<String> iconUrls, ArrayList<String> names) {
		this.context = context;
		this.links = links;
		this.iconUrls = iconUrls;
		this.names = names;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_app, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		holder.name.setText(names.get(position));
		// app_icon shows while the image loads and stays in place if loading fails.
		Picasso.with(context).load(iconUrls.get(position)).placeholder(R.drawable.app_icon)
				.error(R.drawable.app_icon).into(holder.icon);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// If no installed app can open the link, the exception is caught and the tap
					// does nothing.
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position))));
				} catch (ActivityNotFoundException e) {
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return names.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		final ImageView icon;
		final TextView name;

		ViewHolder(View itemView) {
			super(itemView);
			icon = (ImageView) itemView.findViewById(R.id.app_icon);
			name = (TextView) itemView.findViewById(R.id.app_name);
		}
	}
}
