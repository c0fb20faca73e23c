/*
 * Binds a list of recordings to RecyclerView rows showing name, date and size, each row having
 * view and delete buttons. Viewing hands the file to another app through a FileProvider content
 * URI with a read grant. Deleting removes the file from disk and then removes the same entry from
 * the list the adapter was given, so the caller's list changes too.
 */
package com.lanbetor.whatspprecorder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

public class ListFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so deletions here change the caller's list and getItemCount
     * follows it.
     */
    private List<resourseFile> fileLists;

    public ListFilesAdapter(List<resourseFile> fileLists) {
        this.fileLists = fileLists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listfilesrow, parent, false);
        // A bare anonymous ViewHolder is enough because each bind looks its views up by id on
        // itemView.
        return new RecyclerView.ViewHolder(itemView) {};
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final resourseFile file = fileLists.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.tvFileName)).setText(file.getName());
        ((TextView) row.findViewById(R.id.tvFileDate)).setText(file.getCreatedDate());
        ((TextView) row.findViewById(R.id.tvFileSize)).setText(file.getSize());

        //View the file in an app that plays it
        row.findViewById(R.id.btnFileView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                // The authority is the package name plus ".provider"; FileProvider throws if no
                // provider with that authority covers the file's path.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(file.getFullFilePath()));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The type is asked of the content resolver for the content URI so the system can
                // offer apps that play that kind of media.
                intent.setDataAndType(uri, context.getContentResolver().getType(uri));
                // Without the read grant the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            }
        });

        //Delete the file and its row
        row.findViewById(R.id.btnFileDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new File(file.getFullFilePath()).delete();
                // The current adapter position is used, not the position captured at bind, because
                // earlier deletions shift rows; after deleting row 0, the row bound at 1 now sits
                // at 0.
                int index = holder.getAdapterPosition();
                fileLists.remove(index);
                // Notifying just this index removes one row and shifts the rows below it without
                // rebinding the whole list.
                notifyItemRemoved(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileLists.size();
    }
}
