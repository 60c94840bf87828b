/*
 * Shows agreement attachments as an image or a file-type icon, each with its file name. In
 * editable mode there is one extra trailing cell that acts as an add button, and every real item
 * also shows a delete icon. Deleting and addNewFile both change mList in place and then do a full
 * refresh. Taps on the add cell and on file images go to the optional OnItemClickListener2, which
 * callers assign directly on the public field.
 */
package com.gallera.housekeeperhire.agreement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.agreement.AgreementFile
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 * mList is changed in place by this adapter. mEditable decides whether getItemCount adds the
 * trailing add cell.
 */
class AgreementFileAdapter(var mList: MutableList<AgreementFile>?, var mEditable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mOnItemClickListener: OnItemClickListener2? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.hsk_item_view_of_file_show, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ViewHolder = holder as ViewHolder
        if (mEditable) {
            // This position is the add cell only because getItemCount reports size + 1 in editable
            // mode. For example, with 3 files, positions 0 to 2 are files and position 3 is the
            // add cell, which never indexes mList.
            if (position == itemCount - 1) {
                viewHolder.mIvDelete.visibility = View.GONE
                viewHolder.mPvImage.setActualImageResource(R.drawable.house_icon_colleagues_add_image_83_84)
                // INVISIBLE keeps the name label's space in the layout, whereas GONE would remove
                // it.
                viewHolder.mTvFileName.visibility = View.INVISIBLE

                // Each bind replaces the click listener, so a holder reused for the add cell stops
                // reporting the file it showed before.
                viewHolder.mPvImage.setOnClickListener {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onAdd()
                    }
                }

            } else {
                // Every position below itemCount - 1 is a valid index into mList, because the add
                // cell accounts for the extra count.
                val bean: AgreementFile? = mList?.get(position)
                viewHolder.mIvDelete.visibility = View.VISIBLE
                viewHolder.mTvFileName.visibility = View.VISIBLE


                viewHolder.mTvFileName.text = bean?.fileName
                // Only jpg and png load from fileUrl; other known types get a fixed icon. A null
                // or unknown type clears the image, so a recycled holder does not keep the picture
                // it last showed.
                when (bean?.fileType) {
                    "jpg" -> {
                        viewHolder.mPvImage.setImageUri(bean.fileUrl).display()
                    }
                    "pdf" -> {
                        viewHolder.mPvImage.setActualImageResource(R.drawable.house_icon_colleagues_pdf_64_64)
                    }
                    "png" -> {
                        viewHolder.mPvImage.setImageUri(bean.fileUrl).display()
                    }
                    "word" -> {
                        viewHolder.mPvImage.setActualImageResource(R.drawable.house_icon_colleagues_word_64_64)
                    }
                    "excel" -> {
                        viewHolder.mPvImage.setActualImageResource(R.drawable.house_icon_colleagues_excel_64_64)
                    }
                    else -> {
                        viewHolder.mPvImage.setActualImageResource(0)
                    }
                }


                viewHolder.mIvDelete.setOnClickListener {
                    // The captured bean is removed by equality, not by position; if two entries
                    // are equal, the first one is removed. The full refresh rebinds every cell, so
                    // the add cell moves up one slot.
                    mList?.remove(bean)
                    notifyDataSetChanged()
                }

                viewHolder.mPvImage.setOnClickListener {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onDownLoad(bean)
                    }
                }

            }


        } else {
            // In read-only mode itemCount equals mList.size, so every position is a file and no
            // add cell exists.
            val bean: AgreementFile? = mList?.get(position)
            viewHolder.mIvDelete.visibility = View.GONE
            viewHolder.mTvFileName.visibility = View.VISIBLE


            viewHolder.mTvFileName.text = bean?.fileName
            // The type-to-image mapping is the same as in the editable branch, but with no delete
            // action.
            when (bean?.fileType) {
                "jpg" -> {
                    viewHolder.mPvImage.setImageUri(bean.fileUrl).display()
                }
                "pdf" -> {
                    viewHolder.mPvImage.setActualImageResource(R.drawable.house_icon_colleagues_pdf_64_64)
                }
                "png" -> {
                    viewHolder.mPvImage.setImageUri(bean.fileUrl).display()
                }
                "word" -> {
                    viewHolder.mPvImage.setActualImageResource(R.drawable.house_icon_colleagues_word_64_64)
                }
                "excel" -> {
                    viewHolder.mPvImage.setActualImageResource(R.drawable.house_icon_colleagues_excel_64_64)
                }
                else -> {
                    viewHolder.mPvImage.setActualImageResource(0)
                }
            }


            viewHolder.mPvImage.setOnClickListener {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onDownLoad(bean)
                }
            }

        }
    }


    /**
     * 新增文件
     */
    fun addNewFile(newFile: AgreementFile?) {
        // A null file is ignored. In editable mode the new entry appears just before the add cell,
        // because that cell is always the last position.
        if (newFile != null) {
            mList?.add(newFile)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // With a null list there are no cells at all, not even the add cell. addNewFile then does
        // nothing, because mList?.add is skipped.
        return if (mList == null) {
            0
        } else {
            if (mEditable) {
                mList!!.size + 1
            } else {
                mList!!.size
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mPvImage: PictureView = view.findViewById(R.id.pv_image)
        var mIvDelete: ImageView = view.findViewById(R.id.iv_delete)
        var mTvFileName: TextView = view.findViewById(R.id.tv_file_name)
    }


    /**
     * onDownLoad gets the bean captured at bind time, which is null only if the list entry itself
     * is null.
     */
    interface OnItemClickListener2 {
        /**
         * 当点击图片框-新增文件时触发
         */
        fun onAdd()

        /**
         * 当点击图片时触发
         */
        fun onDownLoad(bean: AgreementFile?)
    }

}
