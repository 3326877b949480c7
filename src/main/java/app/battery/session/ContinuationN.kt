package app.battery.session
