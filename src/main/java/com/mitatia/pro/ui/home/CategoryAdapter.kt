package com.mitatia.pro.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitatia.pro.R

class CategoryAdapter(private val onClick: (String) -> Unit) :
    RecyclerView.Adapter<CategoryAdapter.Holder>() {

    private var categories: List<String> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCategory: TextView = view.findViewById(R.id.tvCategory)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: List<String>) {
        categories = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val cat = categories[position]
        holder.tvCategory.text = cat
        holder.itemView.setOnClickListener { onClick(cat) }
    }
}
