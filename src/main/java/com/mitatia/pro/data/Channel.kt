package com.mitatia.pro.data

data class Channel(
    val name: String,
    val url: String,
    val logo: String,
    val categoryName: String
)
