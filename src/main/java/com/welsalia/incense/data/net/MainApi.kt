/*
 * Retrofit service interface with no endpoint methods declared; RetrofitServiceProvider creates
 * it.
 */
package com.welsalia.incense.data.net

interface MainApi
