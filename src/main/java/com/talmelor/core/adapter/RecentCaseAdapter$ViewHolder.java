package com.talmelor.core.adapter;
